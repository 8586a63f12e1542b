// Stand-in for the content SDK's reflection helper (one class for app.helper./util.ReflectUtil).
package app.helper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    public static ClassRef forName(String name) throws ReflectException {
        try {
            return new ClassRef(Class.forName(name));
        } catch (Throwable e) {
            throw new ReflectException(e);
        }
    }

    public static ClassRef onClass(String name) throws ReflectException {
        return forName(name);
    }

    public static ClassRef on(String name) throws ReflectException {
        return forName(name);
    }

    public static class ClassRef {
        private final Class<?> type;

        ClassRef(Class<?> type) {
            this.type = type;
        }

        public MethodRef method(String name, Class<?>... types) throws ReflectException {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return new MethodRef(method);
            } catch (Throwable e) {
                throw new ReflectException(e);
            }
        }

        public ConstructorRef constructor(Class<?>... types) throws ReflectException {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor(types);
                constructor.setAccessible(true);
                return new ConstructorRef(constructor);
            } catch (Throwable e) {
                throw new ReflectException(e);
            }
        }

        public FieldRef field(String name) throws ReflectException {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return new FieldRef(field);
            } catch (Throwable e) {
                throw new ReflectException(e);
            }
        }
    }

    public static class MethodRef {
        private final Method method;

        MethodRef(Method method) {
            this.method = method;
        }

        public Object invoke(Object target, Object... args) throws ReflectException {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw new ReflectException(e.getCause());
            } catch (Throwable e) {
                throw new ReflectException(e);
            }
        }

        public Object invokeStatic(Object... args) throws ReflectException {
            return invoke(null, args);
        }

        public Object call(Object... args) throws ReflectException {
            return invoke(null, args);
        }
    }

    public static class ConstructorRef {
        private final Constructor<?> constructor;

        ConstructorRef(Constructor<?> constructor) {
            this.constructor = constructor;
        }

        public Object newInstance(Object... args) throws ReflectException {
            try {
                return constructor.newInstance(args);
            } catch (Throwable e) {
                throw new ReflectException(e);
            }
        }
    }

    public static class FieldRef {
        private final Field field;

        FieldRef(Field field) {
            this.field = field;
        }

        public Object get() throws ReflectException {
            try {
                return field.get(null);
            } catch (Throwable e) {
                throw new ReflectException(e);
            }
        }
    }

    public static class ReflectException extends Exception {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
