/*
 * Three ways of treating input: default, user-driven, or blocking user input.
 */
package unnamed;

public enum InputBehavior {
    Default,
    UserInput,
    PreventUserInput;

    InputBehavior() {}
}
