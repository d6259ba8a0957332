/*
 * UserInputErrorMessageProvider built on the default error texts.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider

class DefaultUserInputErrorMessageProvider(private val errorMessageProvider: ErrorMessageProvider) : UserInputErrorMessageProvider
