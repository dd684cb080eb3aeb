package app.view

import android.view.View

/**
 * Supplies a view.
 */
interface ViewProvider {
    /**
     * Nullable, so callers must handle the case where no view is available.
     */
    val view: View?
}
