package com.briroza.compose.core.ui.components.switch_
