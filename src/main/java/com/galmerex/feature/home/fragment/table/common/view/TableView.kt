/*
 * Reactor for table screens that binds TableEvents to the base fragment reactor without adding
 * behaviour.
 */
package com.galmerex.feature.home.fragment.table.common.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel

class TableView(override val events: TableFragViewModel.TableEvents) : BaseFragmentReactor<TableFragViewModel.TableEvents>(events)
