/*
 * Describes a season by an id marked @UseSnapshotKey and its start and end DateTime.
 */
package com.galmerex.data.model.football

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import org.joda.time.DateTime

data class Season(
        @UseSnapshotKey
        val id: String,
        val startDate: DateTime,
        val endDate: DateTime
)
