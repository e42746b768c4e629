package unnamed;

import java.lang.reflect.Constructor;

public class ReflectedConstructor {

	public ClassReference classSource = null;
	public Class[] paramTypes = null;
	public boolean initialized = false;
	public Constructor constructor = null;

	public ReflectedConstructor(ClassReference classSource, Class[] paramTypes){
		this.classSource = classSource;
		this.paramTypes = paramTypes;
		this.getConstructor();
	}

	public Constructor getConstructor(){

		if (this.initialized){
			return this.constructor;
		}

		this.initialized = true;

		Class c = this.classSource.loadClass();

		if (c == null){
			return null;
		}

		this.constructor = findConstructor(c, this.paramTypes);

		if (this.constructor == null){
			Config.warn("(Reflector) Constructor not present: " + c.getName() + ", params: " + Config.arrayToString(this.paramTypes));
		}

		return this.constructor;
	}

	public static Constructor findConstructor(Class c, Class[] paramTypes){

		Constructor[] constructors = c.getConstructors();

		for (int i = 0; i < constructors.length; i++){

			Constructor constructor = constructors[i];

			if (Reflector.sameTypes(paramTypes, constructor.getParameterTypes())){
				return constructor;
			}

		}

		return null;

	}

}
