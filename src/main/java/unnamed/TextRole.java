/*
 * Two text roles, editable or static, whose ordinals follow declaration order.
 */
package unnamed;

public enum TextRole {
    EditableText,
    StaticText;

    TextRole() {
    }
}
