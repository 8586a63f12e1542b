/*
 * Fetches nearby places from the AMap place-around REST endpoint on a background thread and
 * publishes them through LiveData as Place objects. searchNearby sets loading on the calling
 * thread. A worker thread then builds URL-encoded parameters, writes them to the connection's
 * output stream, reads the whole response and parses its "pois" array. loading is posted false on
 * success and in every catch, but places is posted only on success.
 */
package com.obdelia.charging.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galmera.clibrary.net.okcore.ServerHost
import com.obdelia.charging.model.Place
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

class PlancHomeViewModel : ViewModel() {
    /**
     * Set only from the worker thread via postValue. It holds one Place per entry of the
     * response's pois array, in response order.
     */
    val places = MutableLiveData<List<Place>>()
    val loading = MutableLiveData<Boolean>()

    fun searchNearby(
        key: String = "加油 加气",
        location: String = "39.909187,116.39745"
    ) {
        // Uses setValue, so searchNearby must be called on the main thread; the worker thread
        // later resets the flag with postValue.
        loading.value = true
        Thread {
            try {
                val urlPath = ServerHost.url("https://restapi.amap.com/v3/place/around")
                val url = URL(urlPath)
                val httpURLConnection = url.openConnection() as HttpURLConnection
                httpURLConnection.doInput = true
                httpURLConnection.doOutput = true
                httpURLConnection.requestMethod = "GET"
                httpURLConnection.connectTimeout = 8000
                httpURLConnection.readTimeout = 8000
                //写入数据
                val os: OutputStream = httpURLConnection.outputStream
                val out = DataOutputStream(os) //获取输出流对象
                //拼接所有请求参数
                val stringBuilder = StringBuilder()
                // HashMap iteration decides the parameter order. Every pair ends with "&", so
                // three pairs give a string like "a=1&b=2&c=3&".
                val map: MutableMap<String, String> = HashMap()
                map["location"] = location
                map["key"] = "YOUR_AMAP_API_KEY"
                map["keywords"] = key
                for (s in map.keys) {
                    val value = map[s]
                    val s1 =
                        "" + s + "=" + URLEncoder.encode(value, "UTF-8") + "&"
                    stringBuilder.append(s1) // 拼接接口上的参数
                }
                //将参数写入到输出流中
                out.writeBytes(stringBuilder.toString())
                out.flush()
                out.close()

                //读取返回的数据
                val inputStream = httpURLConnection.inputStream
                //将字节流装换成字符流
                val reader: Reader = InputStreamReader(inputStream)
                //将字符流读入缓冲区
                val bfReader = BufferedReader(reader)
                val str = StringBuilder()
                var line: String?
                while (bfReader.readLine().also { line = it } != null) {
                    str.append(line)
                }
                val result = str.toString()
                val jsonObject = JSONObject(result)
                val jsonArr = jsonObject.getJSONArray("pois")
                val places = mutableListOf<Place>()
                for (i in 0 until jsonArr.length()) {
                    val jsonObj = jsonArr.getJSONObject(i)
                    // getJSONObject and getString throw JSONException when a field is missing,
                    // which aborts the whole list rather than skipping this entry.
                    val bizExt = jsonObj.getJSONObject("biz_ext")

                    var rating = bizExt.getString("rating")
                    val address = jsonObj.getString("address")
                    // An empty rating comes back as "[]"
                    if (rating.contains("[]")) {
                        rating = "0"
                    }
                    val distance = jsonObj.getString("distance")
                    val name = jsonObj.getString("name")
                    val tel = jsonObj.getString("tel")
                    val place = Place(
                        address = address,
                        distance = distance,
                        name = name,
                        tel = tel,
                        rating = rating
                    )
                    places.add(place)
                }
                // The "this." prefix picks the LiveData field over the local list of the same
                // name.
                this.places.postValue(places)
                this.loading.postValue(false)
                httpURLConnection.disconnect()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                this.loading.postValue(false)
            } catch (e: IOException) {
                e.printStackTrace()
                this.loading.postValue(false)
            } catch (e: JSONException) {
                e.printStackTrace()
                this.loading.postValue(false)
            }
        }.start()
    }
}
