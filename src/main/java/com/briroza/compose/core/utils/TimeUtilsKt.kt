package com.briroza.compose.core.utils
