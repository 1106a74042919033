/*
 * The start: runs the app on Robolectric (the device stand-in) against the backend stand-in on
 * this machine. It reads steps from standard input, one a line, and prints the screen after each.
 */
package com.dratenor.news.newsclub.driver

import com.dratenor.news.newsclub.backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

object Driver {
    @JvmStatic
    fun main(args: Array<String>) {
        BackendServer.shared()
        val result = JUnitCore().run(DriverSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class DriverSession {
    @Test
    fun run() {
        val device = Device()
        device.launchApp()
        print(device.screen())
        generateSequence(::readLine).filter { it.isNotBlank() }.forEach { line ->
            println("> $line")
            try {
                device.step(line)
            } catch (e: Exception) {
                println("step failed: $e")
            }
            print(device.screen())
        }
    }
}
