package com.weldemex.live.models
