/*
 * Three constants, Short, Long and Indefinite, at ordinals 0, 1 and 2.
 */
package unnamed;

public enum SnackbarDuration
{
    Short, 
    Long, 
    Indefinite;
}
