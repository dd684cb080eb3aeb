/*
 * Runs a predicate on form input and publishes the outcome to a LiveData, either as a Boolean or
 * as a string resource id where null clears the error. The nullable variants take a dirty flag:
 * while it is null they post nothing, report success as true and return null for a failure. All
 * publishing goes through postValue, so observers receive it later on the main thread.
 */
package com.galmerex.architecture.kotlin

import android.arch.lifecycle.MutableLiveData

object ValidationHelper {

    fun notEmpty(string: String) = string.count() != 0

    /**
     * Two empty strings do not match, so ("", "") returns false.
     */
    fun matches(string1: String, string2: String) =
            string1.count() != 0 &&
                    string2.count() != 0 &&
                    string1 == string2


    /**
     * Posts the predicate's own result, so true in the LiveData means the field is valid.
     */
    fun validateField(field: String, validator: (String) -> Boolean, errorLiveData: MutableLiveData<Boolean>): Boolean =
            validator(field).apply {
                errorLiveData.postValue(this)
            }


    fun validateFieldWithError(input: String, predicate: (String) -> Boolean, errorLiveData: MutableLiveData<Int>, errorRes: Int): Boolean =
            if (predicate(input)) {
                errorLiveData.postValue(null)
                true
            } else {
                errorLiveData.postValue(errorRes)
                false
            }


    fun validatePairWithError(field1: String, field2: String, validator: (String, String) -> Boolean, errorLiveData: MutableLiveData<Int>, errorResId: Int): Boolean =
            validator(field1, field2).postValidation(errorLiveData, errorResId)


    fun validateFieldIfChanged(field: String, validator: (String) -> Boolean, errorLiveData: MutableLiveData<Boolean>): Boolean =
            validator(field).apply {
                // A first failure stays silent until some value has been posted. Because postValue
                // is asynchronous, a value that was posted but not yet delivered still reads as
                // null here.
                if (this || errorLiveData.value != null) {
                    errorLiveData.postValue(this)
                }
            }


    /**
     * oldValue serves as the dirty flag passed to postValidationNullable.
     */
    fun validateFieldNullable(input: String, predicate: (String) -> Boolean, errorLiveData: MutableLiveData<Int>, errorRes: Int, oldValue: Boolean?): Boolean? =
            predicate(input).postValidationNullable(errorLiveData, errorRes, oldValue)


    fun validatePairNullable(value: String, value2: String, validator: (String, String) -> Boolean, errorLiveData: MutableLiveData<Int>, errorResId: Int, isNotDirty: Boolean?): Boolean? =
            validator(value, value2).postValidationNullable(errorLiveData, errorResId, isNotDirty)


    fun Boolean.postValidation(errorLiveData: MutableLiveData<Int>, errorResId: Int): Boolean =
            if (this) {
                errorLiveData.postValue(null)
                true
            } else {
                errorLiveData.postValue(errorResId)
                false
            }

    // Without a dirty flag only success is reported; a failed check yields null
    fun Boolean.postValidationNullable(errorLiveData: MutableLiveData<Int>, errorResId: Int, isNotDirty: Boolean?): Boolean? =
            if (isNotDirty == null) {
                toNullableBoolean()
            } else {
                postValidation(errorLiveData, errorResId)
            }


    /**
     * Maps false to null, so callers cannot tell a failed check from one not yet reported.
     */
    fun Boolean.toNullableBoolean(): Boolean? =
            if (this) {
                true
            } else {
                null
            }

}
