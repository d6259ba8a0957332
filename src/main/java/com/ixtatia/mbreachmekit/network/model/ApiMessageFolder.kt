/*
 * The folders the inbox server files a message in; an unknown name reads as null.
 */
package com.ixtatia.mbreachmekit.network.model

enum class ApiMessageFolder {
    INBOX,
    ARCHIVE,
    TRASH
}
