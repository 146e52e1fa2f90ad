/*
 * Supplies the uploader with its connection details: the token and a JSON list of endpoints are
 * held as given and turned into a RickonTokenResponse whenever the uploader asks for one.
 */
package com.kwai.oscar.image_upload_plugin

import com.ks.ksapi.INetAgent
import com.ks.ksapi.RickonTokenResponse

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException

internal class Agent(private var token: String?, private var endPointList: String?) : INetAgent {

    /**
     * Returns a freshly constructed response with none of its fields assigned here.
     */
    override fun fetchResumeInfo(resumeKey: String?): RickonTokenResponse {
        return RickonTokenResponse()
    }

    override fun fetchRickonToken(): RickonTokenResponse {
        return getRickonToken(token, endPointList)
    }

    private fun getRickonToken(token: String?, endPointList: String?): RickonTokenResponse {
        val response = RickonTokenResponse()
        response.mToken = token
        response.mFragIndex = 0
        response.mServers = mutableListOf()
        // Each endpoint object needs a string host, an integer port and a string protocol; a
        // missing key or other type makes the cast throw. The port is narrowed to Short.
        getListMap(endPointList).forEach {
            response.mServers.add(RickonTokenResponse.ServerInfo(it["host"] as String, (it["port"] as Int).toShort(), it["protocol"] as String))
        }

        return response
    }

    private fun getListMap(jsonString: String?): List<Map<String, Any>> {
        val list = mutableListOf<Map<String, Any>>()

        // Malformed JSON is only printed, and objects parsed before the error are still returned,
        // so the server list may be partial or empty.
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val map = HashMap<String, Any>()
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    var value = jsonObject.get(key)
                    if (value == null) {
                        value = ""
                    }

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
