/*
 * Model of the PIN host activity; the screen's state lives in UserPinViewModel.
 */
package com.ixtatia.mbappfamily.pin

import androidx.lifecycle.ViewModel

class UserPinActivityViewModel : ViewModel()
