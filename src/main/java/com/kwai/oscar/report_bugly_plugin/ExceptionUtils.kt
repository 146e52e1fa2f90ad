/*
 * Rebuilds a stack trace sent as JSON text into a Java exception. getListMap turns a JSON array of
 * objects into a list of key-value maps. create then takes that list and a message and returns a
 * RuntimeException with one stack frame per map, kept in list order.
 */
package com.kwai.oscar.report_bugly_plugin

import org.json.JSONArray
import org.json.JSONException

object ExceptionUtils {

    fun create(message: String?, traces: List<Map<String, Any>>): RuntimeException {
        val runtimeException = RuntimeException(message)
        var traceList: MutableList<StackTraceElement> = mutableListOf()
        traces.forEach {
            traceList.add(stackTraceElement(it))
        }
        runtimeException.stackTrace = traceList.toTypedArray()
        return runtimeException
    }

    /**
     * Each map must hold "library" as a String and "line" as an Int, or the cast throws; a missing
     * or non-string "class" or "method" becomes an empty string.
     */
    private fun stackTraceElement(map: Map<String, Any>): StackTraceElement {
        val declaringClass = map.get("class").parseStringOrEmpty()
        val methodName = map.get("method").parseStringOrEmpty()
        val fileName = map.get("library") as String
        val lineNumber = map.get("line") as Int
        return StackTraceElement(declaringClass, methodName, fileName, lineNumber)
    }

    private fun Any?.parseStringOrEmpty(): String {
        return this as? String ?: ""
    }


     fun getListMap(jsonString: String?): List<Map<String, Any>> {
        var list: ArrayList<Map<String, Any>> = ArrayList()
        try {
            val array = JSONArray(jsonString)
            val len = array.length()
            for (i in 0 until len) {
                val jsonObject = array.getJSONObject(i)
                val map: MutableMap<String, Any> = HashMap()
                val keySet = jsonObject.keys()
                for (key in keySet) {
                    val value = jsonObject.get(key) ?: ""
                    map[key] = value
                }
                list.add(map)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }



}
