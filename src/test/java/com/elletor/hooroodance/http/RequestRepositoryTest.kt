/*
 * Sends real requests through RequestRepository to StandInServer and checks the parsed results: an
 * SMS send, a login with a wrong code that yields no data, and a login with the code the server
 * last issued, whose uid must match the server's record for that phone. The second test stops the
 * server first, so the send fails at the connection and comes back with code 10000 and null data.
 */
package com.elletor.hooroodance.http

import com.elletor.hooroodance.Host
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryTest {
    private val server = StandInServer()

    @Before
    fun start() {
        Host.start(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun requestsReachTheServerAndComeBackParsed() = runBlocking {
        val sent = RequestRepository.phoneVerifySend("13800138000").toBaseWithNull<SuccessResult>().await()
        assertTrue(sent.isSuccess && sent.data!!.result)
        val wrong = RequestRepository.phoneVerifyLogin("13800138000", "000000").toBaseWithNull<UserInfo>().await()
        assertTrue(!wrong.isSuccess && wrong.data == null)
        // The code is read from the server after the send above, so this login depends on that
        // send.
        val login = RequestRepository.phoneVerifyLogin("13800138000", server.lastSmsCode("13800138000"))
            .toBaseWithNull<UserInfo>().await()
        assertEquals(server.uidOf("13800138000"), login.data!!.uid)
    }

    @Test
    fun aStoppedServerEndsInTheErrorCode() = runBlocking {
        server.stop()
        val sent = RequestRepository.phoneVerifySend("13800138000").toBaseWithNull<SuccessResult>().await()
        assertEquals(10000, sent.code)
        assertNull(sent.data)
    }
}
