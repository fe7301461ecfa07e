/*
 * Groups five integer status codes, one through five, under a nested interface.
 */
package app.ads.callback2;

public interface AdCodes {
    interface StatusCodes {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }
}
