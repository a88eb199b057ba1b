package com.briroza.compose.core.ui.components.loading
