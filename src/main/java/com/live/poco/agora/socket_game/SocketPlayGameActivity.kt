/*
 * Opens a Socket.IO connection when the screen is created, emits "JoinChannel" once connected, and
 * emits "LeftChannel" then disconnects when the screen is destroyed. Both payloads hold the user
 * id and name from App.preference(), a level of 1 and empty crown and image strings, turned into
 * JSON text by the shared Gson instance.
 */
package com.live.poco.agora.socket_game

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.ActivitySocketPlayGameBinding
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

class SocketPlayGameActivity : AppCompatActivity() {
    private lateinit var activitySocketPlayGameBinding: ActivitySocketPlayGameBinding
    lateinit var mSocket: Socket
    val TAG = SocketPlayGameActivity::class.java.simpleName
    val gson = Gson()

    /**
     * Runs on the socket's connect event and reads mSocket, so it depends on onCreate having
     * assigned the socket before connecting.
     */
    private val onConnect = Emitter.Listener {
        val joinData = joinData(
            App.preference().getUserId(),
            App.preference().getUserName(),
            1,
            "",
            ""
        )
        val sendData = gson.toJson(joinData)
        mSocket.emit("JoinChannel", sendData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySocketPlayGameBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_socket_play_game
        )
        try {
            mSocket = IO.socket("http://game-server.example:4444")
            " success = ${mSocket.id()}"
        } catch (e: Exception) {
            e.printStackTrace()
            " Failed to connect = ${e.printStackTrace()}"
        }

        mSocket.connect()
        mSocket.on(Socket.EVENT_CONNECT, onConnect)

    }

    override fun onDestroy() {
        super.onDestroy()
        val leftData = leftData(
            App.preference().getUserId(),
            App.preference().getUserName(),
            1,
            "",
            ""
        )
        val sendData = gson.toJson(leftData)
        // Emitted before disconnect() so the leave event still goes out on the open connection.
        mSocket.emit("LeftChannel", sendData)
        mSocket.disconnect()
    }

}
