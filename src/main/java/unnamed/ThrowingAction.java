package unnamed;

import kotlin.Unit;

// функция, которая возвращает Object, а не Unit/void,
// и может выбросить исключение (throws Exception).
public interface ThrowingAction {
    Object run(TaskBase task) throws Exception;
}
