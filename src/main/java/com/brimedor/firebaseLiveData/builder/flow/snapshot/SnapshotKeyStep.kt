/*
 * Mapping step that turns each DataSnapshot into its key string.
 */
package com.brimedor.firebaseLiveData.builder.flow.snapshot

import com.brimedor.firebaseLiveData.builder.flow.MappingFlow
import com.google.firebase.database.DataSnapshot

class SnapshotKeyStep : MappingFlow<DataSnapshot, String>({ it.key })
