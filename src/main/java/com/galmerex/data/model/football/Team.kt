/*
 * Serializable team record: the id is marked @UseSnapshotKey, the logo ImageUrl may be null, and
 * isCurrentlyPlaying defaults to false.
 */
package com.galmerex.data.model.football

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.data.model.ImageUrl
import java.io.Serializable

data class Team(
        @UseSnapshotKey
        val id: String,
        val name: String,
        val abbreviation: String,
        val logo: ImageUrl?,
        val isCurrentlyPlaying: Boolean = false
) : Serializable
