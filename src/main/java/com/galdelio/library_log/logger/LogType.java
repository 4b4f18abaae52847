/*
 * Log levels, each carrying an int code. V to A use 2 to 7, the same values as android.util.Log
 * priorities; JSON, XML, FILE and NULL take 8 to 11.
 */
package com.galdelio.library_log.logger;

public enum LogType {
    V(2)
    , D(3)
    , I(4)
    , W(5)
    , E(6)
    , A(7)
    , JSON(8)
    , XML(9)
    ,FILE(10)
    ,NULL(11);

    private int mType = 2;

    LogType(int type) {
        this.mType = type;
    }

    public int intValue() {
        return this.mType;
    }


    /**
     * 获得日志级别
     */
    @Override
    public String toString() {
        switch (mType) {
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            case 7:
                return "A";
            case 8:
                return "JSON";
            case 9:
                return "XML";
            case 16:
                return "FILE";
            case 17:
                return "NULL";
            default:
                break;
        }
        // FILE (10) and NULL (11) match no case and reach here, where Enum.toString returns the
        // constant name.
        return super.toString();
    }
}
