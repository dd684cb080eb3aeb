/*
 * Extension builders that join two or three LiveData sources into one value through a
 * transformation.
 */
package com.brimedor.livedata.extensions

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.combine.ThreeSourceLiveData
import com.brimedor.livedata.mediator.combine.TwoSourceLiveData

/**
 * The receiver may be null and is passed as the first source.
 */
fun <FirstInput, SecondInput, Output> LiveData<FirstInput>?.combine(
        secondData: LiveData<SecondInput>,
        transformation: (FirstInput?, SecondInput?) -> Output?
) = TwoSourceLiveData(this, secondData, transformation)

/**
 * Identical to combine; both build a TwoSourceLiveData.
 */
fun <FirstInput, SecondInput, Output> LiveData<FirstInput>?.combineWith(
        secondData: LiveData<SecondInput>,
        transformation: (FirstInput?, SecondInput?) -> Output?
) = TwoSourceLiveData(this, secondData, transformation)

/**
 * Unlike combine, the second and third sources may also be null.
 */
fun <FirstSourceType, SecondSourceType, ThirdSourceType, ReturnType: Any?> LiveData<FirstSourceType>?.combineThree(
        secondData: LiveData<SecondSourceType>?,
        thirdData: LiveData<ThirdSourceType>?,
        transformation: (FirstSourceType, SecondSourceType, ThirdSourceType) -> ReturnType?
) = ThreeSourceLiveData(this, secondData, thirdData, transformation)
