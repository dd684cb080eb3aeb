package com.brimedor.firebaseLiveData.data.list.firebase.singleQuery

/** Creates the item of a list from the key of its snapshot. */
typealias ItemCreatorWithKey<T> = (String) -> T
