/*
 * Opens a Socket.IO client connection to the socket URL stored in app preferences when created and
 * disconnects it when destroyed. The onNewMessage listener treats an event's first argument as a
 * JSON object on the UI thread. It reads the object's username and message fields and hands them
 * to addMessage.
 */
package com.live.poco.live_socket

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.live.poco.App
import com.live.poco.R
import org.json.JSONException
import org.json.JSONObject

class SocketCheckActivity : AppCompatActivity() {

    private lateinit var mSocket: Socket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSocket = IO.socket(App.preference().getSocketUrl())
        mSocket.connect()
        setContentView(R.layout.activity_socket_check)

    }

    private val onNewMessage = Emitter.Listener { args ->

        runOnUiThread {
            val data = args[0] as JSONObject
            val username: String
            val message: String
            try {
                username = data.getString("username")
                message = data.getString("message")
            } catch (e: JSONException) {
                // A payload missing either field is dropped without calling addMessage.
                return@runOnUiThread
            }

            addMessage(username, message)
        }
    }

    private fun addMessage(username: String, message: String) {


    }

    override fun onDestroy() {
        super.onDestroy()
        mSocket.disconnect()
        mSocket.off("new message", onNewMessage)
    }
}
