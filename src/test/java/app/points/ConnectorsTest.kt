package app.points

import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.PointsServer

/** The connectors of ApiRequestService against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConnectorsTest {
    private lateinit var server: PointsServer
    private val api = ApiRequestService.INSTANCES

    @Before
    fun startServer() {
        server = PointsServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    private fun preview(): PointsPrivewResponse = runBlocking {
        var result: PointsPrivewResponse? = null
        api.goldsConnector.fetchCashPreview({ result = it }, { })
        result!!
    }

    @Test
    fun signInIsAcceptedOnceADay() = runBlocking {
        var list: SignListResponse? = null
        api.signConnector.fetchCheckinInfo(onSuccess = { list = it })
        val task = list!!.pointsInfo
        var points = 0
        var refused: String? = null
        api.signConnector.checkin(task.id, { points = it.points }, { refused = it })
        assertEquals(task.point, points)
        assertNull(refused)
        api.signConnector.checkin(task.id, { }, { refused = it })
        assertNotNull(refused)
        api.signConnector.fetchCheckinInfo(onSuccess = { list = it })
        assertTrue(list!!.todayCheckedIn)
        assertEquals(task.point, preview().totalPoints)
    }

    @Test
    fun aWithdrawalBelowTheMinimumIsRefused() = runBlocking {
        var code = 0
        var paid: String? = null
        api.cashConnector.withdrawByWechat(1L, { paid = it }, { c, _ -> code = c })
        assertNull(paid)
        assertEquals(40002, code)
    }

    @Test
    fun serverDownCallsOnErrorAndEnds() = runBlocking {
        server.stop()
        var error: String? = null
        var result: PointsPrivewResponse? = null
        api.goldsConnector.fetchCashPreview({ result = it }, { error = it })
        assertNull(result)
        assertNotNull(error)
    }
}
