/*
 * Lists the status values a status response can hold, each tied to a camelCase JSON name.
 */
package com.galmerex.data.model.response

import com.squareup.moshi.Json

public enum class MaintananceStatus {
    /**
     * Moshi reads these annotated names, not the constant names, when converting to and from JSON.
     */
    @field:Json(name = "requiredUpdate")
    REQUIRED_UPDATE,

    @field:Json(name = "optionalUpdate")
    OPTIONAL_UPDATE,

    @field:Json(name = "maintenanceShutdown")
    MAINTENANCE_SHUTDOWN,

    @field:Json(name = "upToDate")
    UP_TO_DATE,

}
