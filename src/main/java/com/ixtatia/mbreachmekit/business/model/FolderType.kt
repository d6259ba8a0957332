/*
 * Four folder kinds: inbox, archive, trash, and UNKNOWN.
 */
package com.ixtatia.mbreachmekit.business.model

enum class FolderType {
    INBOX,
    ARCHIVE,
    TRASH,
    UNKNOWN
}
