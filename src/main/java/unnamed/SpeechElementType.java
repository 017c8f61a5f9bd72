/*
 * Enumerates seven speech element kinds; ordinals follow declaration order, starting at Paragraph.
 */
package unnamed;

public enum SpeechElementType {
   Paragraph,
   Span,
   VerbatimTts,
   Url,
   Link,
   Clickable,
   String;
}
