package com.briroza.compose.core

import com.ralronex.common.env.AppEnvConfig
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The backend's replacement for the Compose modules' tests: a local HTTP server that answers each
 * path with the JSON that the test gives, records the requests, and is what the api_host setting
 * points at while the test runs.
 */
class LocalBackend(private val answers: Map<String, String>) : ExternalResource() {
    /** Path and body of each request, in order. */
    val requests: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    override fun before() {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += path to exchange.requestBody.readBytes().decodeToString()
            val body = (answers[path] ?: """{"code":0,"data":null}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppEnvConfig.setApiHost("http://127.0.0.1:${server.address.port}")
    }

    override fun after() = server.stop(0)

    fun paths() = requests.map { it.first }
}
