package com.ixtatia.mbappfamily.utils

import android.os.Build

/** true on Android 7 (Nougat) and later. */
fun isNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
