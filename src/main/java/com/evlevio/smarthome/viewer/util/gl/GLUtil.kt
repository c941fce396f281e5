/*
 * Compiles GLSL shaders and links vertex and fragment pairs into programs through GLES20. Every
 * call must run on a thread with a current GL context. loadProgram calls loadShader once per
 * stage. A failed step is logged with GL's info log, and its object is deleted and reported as 0,
 * so a caller only has to test for 0.
 */
package com.evlevio.smarthome.viewer.util.gl

import android.opengl.GLES20
import android.util.Log

/**
 * Compiles and links GL shader programs on the thread that holds the current GL context.
 */
object GLUtil {
    private const val TAG = "GLUtil"

    /**
     * Compiles both shaders and links them into a program; returns 0 when either shader fails to
     * compile or the program fails to link.
     */
    @JvmStatic
    fun loadProgram(vertexSource: String, fragmentSource: String): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        if (vertexShader == 0) {
            return 0
        }
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        if (fragmentShader == 0) {
            // The vertex shader already compiled, so it is deleted here; otherwise it would stay
            // allocated in the context.
            GLES20.glDeleteShader(vertexShader)
            return 0
        }
        // glCreateProgram returns 0 on failure. The shaders are still deleted below, and 0 is
        // returned.
        var program = GLES20.glCreateProgram()
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program))
                GLES20.glDeleteProgram(program)
                program = 0
            }
        }
        // Deleting attached shaders only marks them for deletion; GL frees them when the program
        // is deleted, and the linked program keeps working.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
        return program
    }

    @JvmStatic
    fun loadShader(shaderType: Int, source: String): Int {
        var shader = GLES20.glCreateShader(shaderType)
        if (shader != 0) {
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compiled = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
            // A compile status of 0 means GL_FALSE.
            if (compiled[0] == 0) {
                Log.e(TAG, "Could not compile shader $shaderType: " + GLES20.glGetShaderInfoLog(shader))
                GLES20.glDeleteShader(shader)
                shader = 0
            }
        }
        return shader
    }
}
