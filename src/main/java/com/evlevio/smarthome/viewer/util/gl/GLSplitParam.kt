/*
 * Builds two shader programs from one shared vertex shader. One samples planar YUV420 from
 * separate Y, U and V textures, and the other samples semi-planar YUV420 from a Y texture and an
 * interleaved UV texture. The constructor compiles both programs, looks up their sampler,
 * attribute and scale locations, and generates one texture name per plane, so it needs a current
 * GL context.
 */
package com.evlevio.smarthome.viewer.util.gl

import android.opengl.GLES20

class GLSplitParam(private val vertexShader: String, private val fragmentShader420P: String, private val fragmentShader420SP: String) {
    /**
     * Each one-element array receives a single texture name at index 0 from glGenTextures during
     * construction.
     */
    val YUV420P_yTextures = IntArray(1)
    val YUV420P_uTextures = IntArray(1)
    val YUV420P_vTextures = IntArray(1)

    var YUV420SP_yTextures = IntArray(1)
    var YUV420SP_uvTextures = IntArray(1)

    val YUV420P_program: Int
    val YUV420P_yLocation: Int
    val YUV420P_uLocation: Int
    val YUV420P_vLocation: Int
    val YUV420P_positionLoc: Int
    val YUV420P_texCoordLoc: Int
    val YUV420P_scale: Int

    val YUV420SP_program: Int
    val YUV420SP_yLocation: Int
    val YUV420SP_uvLocation: Int
    val YUV420SP_positionLoc: Int
    val YUV420SP_texCoordLoc: Int
    val YUV420SP_scale: Int

    init {

        // The program is created first because every glGetUniformLocation and glGetAttribLocation
        // call below needs its linked id.
        this.YUV420P_program = GLUtil.loadProgram(vertexShader, fragmentShader420P)
        // 启动纹理
        GLES20.glEnable(GLES20.GL_TEXTURE_2D)
        // 获取采样器uniform的位置
        this.YUV420P_yLocation = GLES20.glGetUniformLocation(this.YUV420P_program, "SamplerY")

        // 创建纹理
        GLES20.glGenTextures(1, this.YUV420P_yTextures, 0)

        // 启动纹理
        GLES20.glEnable(GLES20.GL_TEXTURE_2D)
        // 获取采样器uniform的位置
        this.YUV420P_uLocation = GLES20.glGetUniformLocation(this.YUV420P_program, "SamplerU")
        // 创建纹理
        GLES20.glGenTextures(1, this.YUV420P_uTextures, 0)

        // 启动纹理
        GLES20.glEnable(GLES20.GL_TEXTURE_2D)
        // 获取采样器uniform的位置
        this.YUV420P_vLocation = GLES20.glGetUniformLocation(this.YUV420P_program, "SamplerV")
        // 创建纹理
        GLES20.glGenTextures(1, this.YUV420P_vTextures, 0)

        // Attribute and uniform lookups return -1 when the name is not an active variable in the
        // linked program.
        this.YUV420P_positionLoc = GLES20.glGetAttribLocation(this.YUV420P_program, "vPosition")
        this.YUV420P_texCoordLoc = GLES20.glGetAttribLocation(this.YUV420P_program, "a_texCoord")
        this.YUV420P_scale = GLES20.glGetUniformLocation(this.YUV420P_program, "scale")

        // This program uses the same vertex shader source, so vPosition, a_texCoord and scale are
        // looked up again below.
        this.YUV420SP_program = GLUtil.loadProgram(vertexShader, fragmentShader420SP)
        // 启动纹理
        GLES20.glEnable(GLES20.GL_TEXTURE_2D)
        // 获取采样器uniform的位置
        this.YUV420SP_yLocation = GLES20.glGetUniformLocation(this.YUV420SP_program, "textureY")

        // 创建纹理
        GLES20.glGenTextures(1, this.YUV420SP_yTextures, 0)

        // 启动纹理
        GLES20.glEnable(GLES20.GL_TEXTURE_2D)
        // 获取采样器uniform的位置
        this.YUV420SP_uvLocation = GLES20.glGetUniformLocation(this.YUV420SP_program, "textureUV")
        // 创建纹理
        GLES20.glGenTextures(1, this.YUV420SP_uvTextures, 0)

        // Locations belong to a single program, so these are queried separately rather than
        // reusing the planar program's values.
        this.YUV420SP_positionLoc = GLES20.glGetAttribLocation(this.YUV420SP_program, "vPosition")
        this.YUV420SP_texCoordLoc = GLES20.glGetAttribLocation(this.YUV420SP_program, "a_texCoord")
        this.YUV420SP_scale = GLES20.glGetUniformLocation(this.YUV420SP_program, "scale")
    }
}
