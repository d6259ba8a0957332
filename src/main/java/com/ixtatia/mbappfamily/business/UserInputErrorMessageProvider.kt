/*
 * Gives the texts for refused user entries; the credentials screen receives one from its factory.
 */
package com.ixtatia.mbappfamily.business

interface UserInputErrorMessageProvider
