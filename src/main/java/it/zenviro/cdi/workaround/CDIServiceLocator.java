package it.zenviro.cdi.workaround;

import java.lang.reflect.Type;

import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;

/**
 * Looks up a bean by a type known only at run time; null when no bean has it.
 */
public class CDIServiceLocator {

	@SuppressWarnings("unchecked")
	public static <T> T createInstance(Type type) {
		BeanManager bm = CDI.current().getBeanManager();
		Bean<?> bean = bm.resolve(bm.getBeans(type));
		return null == bean ? null : (T) bm.getReference(bean, type, bm.createCreationalContext(bean));
	}
}
