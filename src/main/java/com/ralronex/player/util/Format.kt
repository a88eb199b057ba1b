package com.ralronex.player.util
