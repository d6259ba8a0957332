/*
 * Marks a fragment as the content the app-family shell shows as its home screen.
 */
package com.ixtatia.mbappfamily.menu

interface MBAppFamilyHomeFragment
