package com.evlevio.smarthome.viewer.constant;

/**
 * Audio encoding types, each holding a one-bit flag value that intValue() returns.
 */
public enum AudioEncTypeEnum {

    UNKNOWN(-1), // 未定义的类型

    PCM16(0x0001),
    G711A(0x0002),
    G711U(0x0004),
    AAC(0x0008),
    MP3(0x0010);

    private int value;

    AudioEncTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Reads val as a bit set and picks one flag in the order G711A, G711U, PCM16, AAC; MP3 only on
     * exactly 16, and 0 gives G711U. Example: 6 gives G711A, 24 gives AAC, and -1 has every bit
     * set, so it gives G711A.
     */
    public static AudioEncTypeEnum valueOfInt(int val) {
        AudioEncTypeEnum type = UNKNOWN;
        if ((val & 2) == 2){
            type = G711A;
        }else if (( val & 4)==4 || 0==val){
            type = G711U;
        }else if (( val & 1)==1){
            type = PCM16;
        }else if ((val & 8) == 8){
            type = AAC;
        }else if (16==val){
            type = MP3;
        }
        return type;
    }

    public int intValue() {
        return value;
    }
}
