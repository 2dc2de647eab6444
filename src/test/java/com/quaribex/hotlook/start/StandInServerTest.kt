package com.quaribex.hotlook.start

import com.quaribex.hotlook.app.HotLookApplication
import org.junit.AfterClass
import org.junit.BeforeClass
import stubserver.StubServer

/** A test class whose app runs against one stand-in server of its own: started before its first test, the app pointed at it, stopped after its last. */
abstract class StandInServerTest {

    companion object {
        lateinit var server: StubServer
            private set

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
