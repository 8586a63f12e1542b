// Stands in for the maker's points server (the "points.*" gateway, its traffic callbacks and file hosts), on 127.0.0.1.
package server

import com.galmera.clibrary.net.okcore.ServerHost
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import crypto.getCoreKey
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import java.util.zip.Deflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The gateway takes POST /api with a text/plain body: Base64 of the AES-encrypted JSON
 * {method, params, deviceId, timestamp} (see ApiRequestBody). It answers {code, message, data}:
 * code 0 on success, otherwise the error code and its message.
 * Every other path is "/{host}/{path}" as ServerHost.url writes it.
 */
class PointsServer(private val key: String = getCoreKey()) {
    /** The server's clock; tests may move it on. */
    @Volatile
    var now: () -> Long = { System.currentTimeMillis() }

    private val gson = Gson()
    private val users = ConcurrentHashMap<String, User>()

    /** The module switches that "app.init" answers with; a run may turn a module off. */
    val moduleConfig = ConcurrentHashMap<String, Boolean>()

    /** How many "app.init" calls arrived, from any device. */
    val inits = AtomicInteger()

    /** The nearby place search of the map web API (PlancHomeViewModel). */
    val places = PlaceSearch()
    private var http: HttpServer? = null
    private val alink = AlinkBackend()

    val baseUrl: String get() = "http://127.0.0.1:" + http!!.address.port

    fun start(port: Int = 0): PointsServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/api") { exchange -> handleApi(exchange) }
        server.createContext("/") { exchange -> handleHost(exchange) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "points-server").apply { isDaemon = true } }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Every device that called back through the traffic URLs, with the logType it sent. */
    fun trafficReports(deviceId: String): List<Int> = user(deviceId).traffic.toList()

    // ---------------------------------------------------------------- gateway

    private class ApiError(val code: Int, message: String) : Exception(message)

    private fun handleApi(exchange: HttpExchange) {
        val reply = try {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val request = decrypt(text) ?: throw ApiError(400, "bad request body")
            val method = request.get("method")?.asString ?: throw ApiError(400, "no method")
            val params: Map<String, Any?> = request.getAsJsonObject("params")
                ?.let { gson.fromJson<Map<String, Any?>>(it, Map::class.java) } ?: emptyMap()
            val deviceId = request.get("deviceId")?.takeIf { !it.isJsonNull }?.asString ?: ""
            val user = user(deviceId)
            val data = synchronized(user) { dispatch(method, Params(params), user) }
            mapOf("code" to 0, "message" to "success", "data" to data)
        } catch (e: ApiError) {
            mapOf("code" to e.code, "message" to e.message)
        }
        send(exchange, 200, "application/json", gson.toJson(reply).toByteArray(Charsets.UTF_8))
    }

    private fun decrypt(text: String): JsonObject? = try {
        val bytes = Base64.getDecoder().decode(text.trim())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(bytes, 0, 16))
        val json = cipher.doFinal(bytes, 16, bytes.size - 16).toString(Charsets.UTF_8)
        gson.fromJson(json, JsonObject::class.java)
    } catch (e: Exception) {
        null
    }

    private class Params(val map: Map<String, Any?>) {
        fun long(name: String): Long? = when (val v = map[name]) {
            is Number -> v.toLong()
            is String -> v.toLongOrNull()
            else -> null
        }
        fun string(name: String): String? = map[name]?.toString()
        fun bool(name: String): Boolean = map[name] == true || map[name] == "true"
        fun double(name: String): Double = (map[name] as? Number)?.toDouble() ?: string(name)?.toDoubleOrNull() ?: 0.0
    }

    private fun dispatch(method: String, p: Params, u: User): Any? {
        u.rollDay(today())
        return when (method) {
            "app.init" -> init(p, u)
            "app.user.behavior.check" -> behaviorCheck(p, u)
            "points.limit.layered" -> layered(u)
            "points.cash.preview" -> preview(u)
            "points.video" -> mapOf("video" to videoTime(p, u))
            "points.video.take" -> mapOf("pointsBubble" to videoTake(p, u))
            "points.red.bubble" -> mapOf("bubbleList" to u.bubbles.map { bubbleView(it) })
            "points.red.bubble.take" -> bubbleTake(p, u)
            "points.red.take.parallel.more" -> takeMore(p, u)
            "points.checkin.info" -> checkinInfo(u)
            "points.checkin" -> checkin(p, u)
            "points.checkin.double" -> checkinDouble(p, u)
            "points.check.red" -> mapOf("loginReward" to !u.newUserTaken, "taskId" to NEW_USER_TASK)
            "points.take.red" -> takeNewUserRed(p, u)
            "points.bonus.pull" -> u.bonusPops.map { mapOf("id" to it.first, "points" to it.second) }
            "points.bonus.take" -> bonusTake(p, u)
            "points.bonus.show" -> bonusShow(u)
            "points.bonus.cash" -> bonusCash(p, u)
            "points.withdraw.task" -> withdrawTasks(u)
            "points.withdraw.new" -> withdrawPoints(p, u)
            "points.red.withdraw" -> withdrawRed(p, u)
            "pay.record" -> u.payRecords.reversed()
            "points.behavior.rewarded.info" -> allow(u)
            "points.behavior.rewarded.record" -> { u.rewardedToday++; allow(u) }
            "points.behavior.ecpm" -> {
                u.ecpms.add(p.double("ecpm")); mapOf("count" to u.ecpms.size)
            }
            else -> throw ApiError(404, "unknown method $method")
        }
    }

    // ---------------------------------------------------------------- login, quality

    private fun init(p: Params, u: User): Any {
        u.loginId = p.string("loginId") ?: u.loginId
        inits.incrementAndGet()
        return mapOf(
            "allImpressions" to u.ecpms.size, "channelName" to "default", "inappProtect" to false,
            "intervalTime" to 30, "keyEvent" to true, "mediationType" to 1, "newProtect" to false,
            "packageName" to (p.string("packageName") ?: ""), "refreshType" to false, "status" to "NORMAL",
            "strategyOutTime" to 0, "track" to emptyMap<String, Any>(), "variant" to u.variant,
            "versionNumber" to "1.0.6", "whiteList" to emptyList<Any>(), "moduleConfig" to HashMap(moduleConfig)
        )
    }

    private fun isBlack(u: User) = u.rewardedToday > DAILY_VIDEOS * 3

    private fun behaviorCheck(p: Params, u: User): Any =
        mapOf("blackType" to if (isBlack(u)) 1 else 0, "interName" to if (isBlack(u)) "BLACK" else "NORMAL",
            "interType" to (p.string("environment") ?: ""))

    private fun layered(u: User): Any {
        val average = if (u.ecpms.isEmpty()) 0.0 else u.ecpms.average()
        val quality = when {
            isBlack(u) -> "BLACK"
            average >= 100 -> "HIGH"
            average >= 30 -> "MIDDLE"
            else -> "LOW"
        }
        return mapOf("userQualityType" to quality)
    }

    // ---------------------------------------------------------------- points and cash

    private fun money(units: Int): Double = Math.round(units * 100.0 / UNITS_PER_YUAN) / 100.0

    private fun preview(u: User): Map<String, Any> {
        val cash = money(u.redPackets)
        return mapOf(
            "totalPoints" to u.points, "totalCash" to cash, "redEnvelopes" to u.redPackets,
            "gapCash" to maxOf(0.0, Math.round((RED_MIN_CASH - cash) * 100) / 100.0),
            "exchange" to money(u.points)
        )
    }

    private fun videoTime(p: Params, u: User): Any {
        val type = p.string("type") ?: ""
        val remain = maxOf(0L, (u.videoReadyAt[type] ?: 0L) - now()) / 1000
        return mapOf("taskId" to u.videoTask(type), "remainTime" to remain.toInt(), "points" to VIDEO_POINTS)
    }

    private fun videoTake(p: Params, u: User): Any {
        val type = p.string("type") ?: ""
        if (u.videoTakesLeft <= 0) throw ApiError(40004, "今日视频奖励已领完")
        if (type != "MORE_REWARD") {
            if (p.long("taskId") != u.videoTask(type)) throw ApiError(40005, "任务不存在")
            if ((u.videoReadyAt[type] ?: 0L) > now()) throw ApiError(40003, "倒计时未结束")
            u.videoReadyAt[type] = now() + VIDEO_INTERVAL_MS
            u.videoTaskIds[type] = u.nextId()
        }
        u.videoTakesLeft--
        u.points += VIDEO_POINTS
        val bubble = mapOf("points" to VIDEO_POINTS, "pointsStatus" to "COMPLETED",
            "taskId" to (p.long("taskId") ?: 0L), "remainCount" to u.videoTakesLeft,
            "gainTotalPoints" to u.points, "bubbleType" to "POINTS", "title" to type)
        return mapOf("pointsBubble" to bubble, "previewModel" to preview(u))
    }

    private fun bubbleView(b: Bubble): Map<String, Any> = mapOf(
        "points" to b.amount, "pointsStatus" to if (b.readyAt > now()) "COUNTDOWN" else "UN_TAKE",
        "remainTime" to (maxOf(0L, b.readyAt - now()) / 1000).toInt(), "taskId" to b.id,
        "remainCount" to b.remainCount, "bubbleType" to b.type, "title" to b.title
    )

    private fun bubbleTake(p: Params, u: User): Any {
        val surprise = p.string("redPacketType") == "SURPRISE_RED_PACKET"
        val id = p.long("taskId")
        val bubble = u.bubbles.firstOrNull { it.id == id }
        val type: String
        val amount: Int
        if (bubble == null) {
            if (!surprise) throw ApiError(40005, "气泡不存在")
            if (u.surprisesLeft <= 0) throw ApiError(40006, "今日惊喜红包已领完")
            u.surprisesLeft--
            type = "RED_PACKET"; amount = SURPRISE_RED
        } else {
            if (bubble.readyAt > now()) throw ApiError(40003, "倒计时未结束")
            if (bubble.remainCount <= 0) throw ApiError(40004, "今日次数已用完")
            bubble.remainCount--
            bubble.readyAt = now() + BUBBLE_COUNTDOWN_MS
            type = bubble.type; amount = bubble.amount
        }
        if (type == "RED_PACKET") u.redPackets += amount else u.points += amount
        val ticket = u.nextId()
        u.doubleTickets[ticket] = Pair(type, amount)
        val view = LinkedHashMap<String, Any>()
        view["points"] = amount
        view["pointsStatus"] = "COMPLETED"
        view["remainTime"] = if (bubble == null) 0 else (BUBBLE_COUNTDOWN_MS / 1000).toInt()
        view["taskId"] = id ?: 0L
        view["remainCount"] = bubble?.remainCount ?: 0
        // The doubling ticket: doubleCashId for every take (the gold dialog doubles by it too),
        // doublePointsId also for a points bubble.
        view["doubleCashId"] = ticket
        view["doublePointsId"] = if (type == "RED_PACKET") 0L else ticket
        view["gainTotalPoints"] = u.points
        view["doublePoints"] = amount
        view["bubbleType"] = type
        view["title"] = bubble?.title ?: "惊喜红包"
        return mapOf("pointsBubble" to view, "previewModel" to preview(u))
    }

    private fun takeMore(p: Params, u: User): Any {
        var points = 0
        var red = 0
        for (id in listOfNotNull(p.long("cashId"), p.long("pointsId"))) {
            val ticket = u.doubleTickets.remove(id) ?: continue
            if (ticket.first == "RED_PACKET") red += ticket.second else points += ticket.second
        }
        if (points == 0 && red == 0) throw ApiError(40007, "奖励已翻倍或不存在")
        u.points += points
        u.redPackets += red
        return mapOf("doublePointsModel" to mapOf("points" to points, "redPackets" to red), "previewModel" to preview(u))
    }

    // ---------------------------------------------------------------- sign-in

    /** The sign-in cycle day (0..7) that counts today: an unbroken run of days, restarted after 7. */
    private fun cycleDay(u: User): Int {
        val last = u.lastCheckin ?: return 0
        return when {
            last == today() -> u.cycle
            last == yesterday() -> if (u.cycle >= 7) 0 else u.cycle
            else -> 0
        }
    }

    private fun checkinInfo(u: User): Any {
        val signedToday = u.lastCheckin == today()
        val done = cycleDay(u)
        val todayIndex = if (signedToday) done - 1 else done
        val records = (0 until 7).map { i ->
            val date = day(i - todayIndex)
            mapOf("date" to date, "pointsInfo" to mapOf("id" to CHECKIN_TASK_BASE + i, "point" to CHECKIN_POINTS[i],
                "pointsStatus" to if (i < done) "COMPLETED" else "UN_TAKE"))
        }
        val streak = if (u.lastCheckin == today() || u.lastCheckin == yesterday()) u.streak else 0
        return mapOf(
            "checkinRecords" to records, "checkinDays" to done, "checkinDaysTotal" to streak,
            "todayCheckedIn" to signedToday, "pointsInfo" to records[todayIndex]["pointsInfo"]
        )
    }

    private fun checkin(p: Params, u: User): Any {
        if (u.lastCheckin == today()) throw ApiError(40001, "今日已签到")
        val index = cycleDay(u)
        if (p.long("taskId") != CHECKIN_TASK_BASE + index) throw ApiError(40005, "签到任务不存在")
        u.streak = if (u.lastCheckin == yesterday()) u.streak + 1 else 1
        u.cycle = index + 1
        u.lastCheckin = today()
        u.checkinDoubled = false
        u.points += CHECKIN_POINTS[index]
        return mapOf("points" to CHECKIN_POINTS[index])
    }

    private fun checkinDouble(p: Params, u: User): Any {
        if (u.lastCheckin != today()) throw ApiError(40005, "今日尚未签到")
        if (u.checkinDoubled) throw ApiError(40001, "今日已翻倍")
        val index = u.cycle - 1
        if (p.long("taskId") != CHECKIN_TASK_BASE + index) throw ApiError(40005, "签到任务不存在")
        u.checkinDoubled = true
        u.points += CHECKIN_POINTS[index]
        return mapOf("points" to CHECKIN_POINTS[index])
    }

    private fun takeNewUserRed(p: Params, u: User): Any {
        if (p.long("taskId") != NEW_USER_TASK) throw ApiError(40005, "任务不存在")
        if (u.newUserTaken) throw ApiError(40001, "新人红包已领取")
        u.newUserTaken = true
        u.redPackets += NEW_USER_RED
        return mapOf("previewModel" to preview(u) + ("redPackets" to NEW_USER_RED))
    }

    // ---------------------------------------------------------------- dividends

    private fun bonusShow(u: User): Any = mapOf(
        "bonusRate" to String.format(Locale.US, "%.1f%%", 1.0 + minOf(u.streak, 10) * 0.1),
        "historyBonus" to money(u.bonusHistory), "nowHisBonus" to money(u.bonusUnits),
        "nowBonusCash" to u.bonusUnits, "allowTakeCash" to RED_MIN_CASH
    )

    private fun bonusTake(p: Params, u: User): Any {
        val taken = if (p.bool("takeAll")) u.bonusPops.toList()
        else u.bonusPops.filter { it.first.toLong() == p.long("cashId") }
        if (taken.isEmpty()) throw ApiError(40005, "分红不存在")
        u.bonusPops.removeAll(taken)
        val sum = taken.sumOf { it.second }
        u.bonusUnits += sum
        u.bonusHistory += sum
        return bonusShow(u)
    }

    private fun bonusCash(p: Params, u: User): Any {
        val cash = money(u.bonusUnits)
        if (cash < RED_MIN_CASH) throw ApiError(40002, "分红满${RED_MIN_CASH}元可提现")
        u.bonusUnits = 0
        u.payRecords.add(payRecord("分红提现", cash))
        return mapOf("cash" to cash.toString())
    }

    // ---------------------------------------------------------------- withdrawals

    private val withdrawTasks = listOf(Triple(1L, 3000, "0.3元"), Triple(2L, 10000, "1元"), Triple(3L, 30000, "3元"))

    private fun withdrawTasks(u: User): Any = mapOf(
        "exchange" to money(u.points), "totalPoints" to u.points,
        "taskList" to withdrawTasks.filter { it.first !in u.withdrawnTasks }.map {
            mapOf("checked" to false, "progress" to minOf(100, u.points * 100 / it.second), "points" to it.second,
                "status" to 0, "taskId" to it.first, "taskName" to it.third)
        }
    )

    private fun withdrawPoints(p: Params, u: User): Any {
        val task = withdrawTasks.firstOrNull { it.first == p.long("taskId") } ?: withdrawTasks.first()
        if (task.first in u.withdrawnTasks) throw ApiError(40002, "该档位已提现")
        if (u.points < task.second) throw ApiError(40002, "金币不足，还差${task.second - u.points}金币")
        u.points -= task.second
        u.withdrawnTasks.add(task.first)
        val cash = money(task.second)
        u.payRecords.add(payRecord(if (p.string("method") == "WECHAT") "微信提现" else "提现", cash))
        return mapOf("cash" to cash)
    }

    private fun withdrawRed(p: Params, u: User): Any {
        if (p.string("weixinId").isNullOrEmpty()) throw ApiError(40008, "请先绑定微信")
        val cash = money(u.redPackets)
        if (cash < RED_MIN_CASH) throw ApiError(40002, "红包满${RED_MIN_CASH}元可提现")
        val units = u.redPackets
        u.redPackets = 0
        val id = u.nextId()
        // The success page's video doubles the withdrawal once, in red packets, by its cashId.
        u.doubleTickets[id] = Pair("RED_PACKET", units)
        u.payRecords.add(payRecord("红包提现", cash))
        return mapOf("cashId" to id, "cash" to cash, "points" to units)
    }

    private fun payRecord(method: String, cash: Double) = mapOf(
        "payMethod" to method, "cash" to cash,
        "dateTime" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(now()))
    )

    private fun allow(u: User): Any =
        mapOf("allow" to (u.rewardedToday < DAILY_VIDEOS), "recordValue" to u.rewardedToday)

    // ---------------------------------------------------------------- other hosts

    private fun handleHost(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        when {
            path.startsWith(AlinkBackend.HOST + "/") -> alink.handle(exchange, path.substringAfter('/'), query)
            path == "callback.example/traffic/callBack" -> {
                val type = query["logType"]?.toIntOrNull()
                if (type == null) {
                    send(exchange, 400, "application/json", """{"code":400,"message":"no logType"}""".toByteArray())
                } else {
                    val u = user(query["deviceId"] ?: "")
                    synchronized(u) { u.traffic.add(type) }
                    send(exchange, 200, "application/json", """{"code":0,"message":"success"}""".toByteArray())
                }
            }
            path == "callback.resource.example/traffic/requestResource" -> {
                val found = query["advertKey"]?.let { RESOURCES[it] }
                val body = if (found == null) mapOf("result" to false)
                else mapOf("result" to true, "obj" to mapOf(
                    "h5Url" to baseUrl + "/" + found.first.substringAfter("://"),
                    "iconUrl" to baseUrl + "/" + found.second.substringAfter("://")))
                send(exchange, 200, "application/json", gson.toJson(body).toByteArray())
            }
            path == PlaceSearch.PATH -> send(exchange, 200, "application/json", places.answer(
                query + parseQuery(exchange.requestBody.readBytes().toString(Charsets.UTF_8))).toByteArray())
            path.endsWith(".png") -> send(exchange, 200, "image/png", png(path))
            path.startsWith("files.example/") && path.endsWith(".apk") -> send(exchange, 200, "application/vnd.android.package-archive", path.toByteArray())
            path.endsWith(".html") -> send(exchange, 200, "text/html; charset=utf-8",
                "<html><head><title>$path</title></head><body><h3>$path</h3></body></html>".toByteArray())
            else -> send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split("&")?.filter { it.contains("=") }?.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        } ?: emptyMap()

    /** A 16x16 solid PNG whose colour comes from the path. */
    private fun png(path: String): ByteArray {
        val rgb = path.hashCode() and 0xFFFFFF
        val raw = ByteArrayOutputStream()
        repeat(16) { raw.write(0); repeat(16) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val packed = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val t = type.toByteArray()
            out.write(int(data.size)); out.write(t); out.write(data)
            out.write(int(CRC32().apply { update(t); update(data) }.value.toInt()))
        }
        chunk("IHDR", int(16) + int(16) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", packed.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    // ---------------------------------------------------------------- state

    private fun user(deviceId: String) = users.getOrPut(deviceId) { User() }

    private fun day(offset: Int): String {
        val c = Calendar.getInstance().apply { timeInMillis = now(); add(Calendar.DAY_OF_YEAR, offset) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)
    }

    private fun today() = day(0)
    private fun yesterday() = day(-1)

    private class Bubble(val id: Long, val type: String, val amount: Int, val title: String) {
        var readyAt = 0L
        var remainCount = BUBBLE_TAKES_PER_DAY
    }

    private class User {
        var lastId = 1000L
        fun nextId() = ++lastId
        var day = ""
        var loginId = ""
        var variant = 1
        var points = 0
        var redPackets = 0
        var lastCheckin: String? = null
        var cycle = 0
        var streak = 0
        var checkinDoubled = false
        var newUserTaken = false
        var surprisesLeft = SURPRISES_PER_DAY
        var rewardedToday = 0
        var videoTakesLeft = DAILY_VIDEOS
        val videoReadyAt = HashMap<String, Long>()
        val videoTaskIds = HashMap<String, Long>()
        fun videoTask(type: String) = videoTaskIds.getOrPut(type) { nextId() }
        val ecpms = ArrayList<Double>()
        // The home header binds exactly five: three gold bubbles, then two cash ones.
        val bubbles = listOf(
            Bubble(1, "POINTS", 100, "金币"), Bubble(2, "POINTS", 200, "金币"),
            Bubble(3, "POINTS", 150, "金币"), Bubble(4, "RED_PACKET", 500, "红包"),
            Bubble(5, "RED_PACKET", 300, "红包")
        )
        val doubleTickets = HashMap<Long, Pair<String, Int>>()
        val bonusPops = ArrayList<Pair<Int, Int>>()
        var bonusUnits = 0
        var bonusHistory = 0
        val withdrawnTasks = HashSet<Long>()
        val payRecords = ArrayList<Map<String, Any>>()
        val traffic = ArrayList<Int>()

        /** A new day gives back the daily allowances and the day's dividend pops. */
        fun rollDay(today: String) {
            if (day == today) return
            day = today
            rewardedToday = 0
            videoTakesLeft = DAILY_VIDEOS
            surprisesLeft = SURPRISES_PER_DAY
            bubbles.forEach { it.remainCount = BUBBLE_TAKES_PER_DAY }
            bonusPops.clear()
            repeat(4) { bonusPops.add(Pair(nextId().toInt(), 50 * (it + 1))) }
        }
    }

    companion object {
        const val UNITS_PER_YUAN = 10000
        const val RED_MIN_CASH = 0.3
        const val DAILY_VIDEOS = 10
        const val VIDEO_POINTS = 100
        const val VIDEO_INTERVAL_MS = 60_000L
        const val BUBBLE_COUNTDOWN_MS = 60_000L
        const val BUBBLE_TAKES_PER_DAY = 8
        const val SURPRISE_RED = 1000
        const val SURPRISES_PER_DAY = 5
        const val NEW_USER_RED = 3000
        const val NEW_USER_TASK = 900L
        const val CHECKIN_TASK_BASE = 100L
        val CHECKIN_POINTS = intArrayOf(100, 200, 300, 400, 500, 600, 1000)

        /** Traffic resources by advert key: (page, icon). */
        val RESOURCES = mapOf(
            "YOUR_ADVERT_KEY" to Pair("https://files.example/products/h5/h5/index.html", "https://files.example/products/h5/icon.png")
        )

        /** Starts a stand-in on a free port and points the app's host setting at it. */
        @JvmStatic
        fun startForApp(): PointsServer {
            val server = PointsServer().start()
            System.setProperty(ServerHost.PROPERTY, server.baseUrl)
            return server
        }
    }
}
