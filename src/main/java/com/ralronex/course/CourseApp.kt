package com.ralronex.course
