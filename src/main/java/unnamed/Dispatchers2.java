/*
 * Three constants with ordinals 0 to 2 in the order Initial, Main, Final.
 */
package unnamed;

public enum Dispatchers2 {
    Initial,
    Main,
    Final;


    Dispatchers2() {

    }


}
