/*
 * Holds public integer settings; each constructor sets only its own fields, leaving every other
 * field, including primaryValue and secondaryValue, at zero.
 */
package app;

public final class Settings {

    public int first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth;

    public int primaryValue;
    public int secondaryValue;

    public Settings(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public Settings(int third, int fourth, int fifth, int sixth) {

        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;

    }

}
