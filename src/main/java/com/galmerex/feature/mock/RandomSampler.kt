/*
 * Produces mock list data. randomSample returns a random subset of its input, and loadDelayed
 * fills a bindable list with such a subset two seconds later.
 */
package com.galmerex.feature.mock

import android.os.Handler
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.MutableBindableList
import java.util.Random

object RandomSampler {
    private val random = Random()

    fun <T> randomSample(allData: List<T>): List<T> {
        val set = HashSet<T>()
        // Half the time the result is empty. Otherwise it makes element*2+1 draws with repetition,
        // so element 3 gives 7 draws and at most 7 distinct items. An empty input then throws from
        // nextInt.
        if (random.nextBoolean()) {
            val element: Int = random.nextInt(allData.size)
            for (n in 0..(element * 2)) {
                val i = random.nextInt(allData.size)
                val suggestion = allData[i]
                set.add(suggestion)
            }
        }
        val list = set.toList()
        return list
    }

    fun <T> loadDelayed(list: List<T>): BindableList<T> {
        val resultList = MutableBindableList(mutableListOf<T>())

        // Handler() binds to the calling thread's Looper, so loadDelayed needs a thread that has
        // one.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val matchesSample = randomSample(list)
                resultList.addAll(matchesSample)
                resultList.anyItemAdded.postValue(matchesSample.isNotEmpty())
                resultList.isAnyItemAdded.postValue(matchesSample.isEmpty())
            }
        }, 2000)

        return resultList
    }
}
