/*
 * The paging part of a message list answer; nothing reads its fields.
 */
package com.ixtatia.mbreachmekit.network.model

class ApiPage
