/*
 * Holds one notification; its id is marked @UseSnapshotKey, and shown defaults to false when
 * omitted.
 */
package com.galmerex.data.model

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import org.joda.time.DateTime

data class Notification(
        @UseSnapshotKey
        val id: String,
        val title: String,
        val description: String?,
        val shown: Boolean = false,
        val createdAt: DateTime,
        val updatedAt: DateTime
)
