/*
 * Keeps the bookmark list as one Gson JSON string in private shared preferences. Each other method
 * reads the whole list through getBookMark and works on it in memory. Methods that change the list
 * write it all back with an asynchronous apply, and saveBookMark puts new entries at index 0.
 */
package com.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.Bookmark

class SharedPref(context: Context) {
    private val preferences = context.getSharedPreferences("com.example.document.documentwelly", Context.MODE_PRIVATE)


    companion object {
        const val KEY_BOOK_MARK: String = "key_bookmark"
        @SuppressLint("StaticFieldLeak")
        var instance: SharedPref? = null
        fun get(context: Context): SharedPref {
            return instance ?: SharedPref(context)
        }
    }

    fun deleteBookmark(path: String) {
        val bookMarks = getBookMark()
        val iterator = bookMarks.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.path == path) {
                // Breaking right after removing through the list stops the iterator from being
                // advanced again, which would throw; only the first match is removed.
                bookMarks.remove(item)
                break
            }
        }
        val json = Gson().toJson(bookMarks)
        preferences.edit().putString(KEY_BOOK_MARK, json).apply()
    }

    fun getBookMark(): MutableList<Bookmark> {
        // A missing key gives the empty string, which is read as no bookmarks.
        val json = preferences.getString(KEY_BOOK_MARK, "") ?: ""
        return if (json.isEmpty()) ArrayList() else Gson().fromJson(
            json,
            object : TypeToken<List<Bookmark>>() {}.type
        )
    }

    fun renameBookmark(oldPath: String, newPath: String) {
        val bookMarks = getBookMark()
        if (bookMarks.isEmpty()) return

        for (e in bookMarks) {
            if (oldPath == e.path) {
                e.path = newPath
                break
            }
        }
        val json = Gson().toJson(bookMarks)
        preferences.edit().putString(KEY_BOOK_MARK, json).apply()
    }

    fun saveBookMark(bookmark: Bookmark) {
        val bookMarks = getBookMark()
        // Data-class equality compares path and time, so the same path with a different time is
        // still added.
        if (bookMarks.contains(bookmark)) return
        bookMarks.add(0, bookmark)
        val json = Gson().toJson(bookMarks)
        preferences.edit().putString(KEY_BOOK_MARK, json).apply()
    }

    fun getBookMark(uri: String): Bookmark? {
        val bookMarks = getBookMark()
        if (bookMarks.isEmpty()) return null
        for (e in bookMarks) {
            if (uri == e.path) {
                return e
            }
        }
        return null
    }
}
