/*
 * Coin counts before and after a multiplier, with a status code for the doubling button.
 */
package app.checkin;

public class DoublingInfo {

    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int totalCoin;

    /**
     * Starts at -1 so isDoubling stays false until a status is set.
     */
    public int multipleBtnStatus = -1;


    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }


}
