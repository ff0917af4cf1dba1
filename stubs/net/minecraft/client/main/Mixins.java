// The stand-in's Mixin (stubs/): at the start, the mixin configs of the mod ("*.mixins.json" at the root of its class
// path) are read and their mixins applied, as Mixin would, for the one injection kind the mod uses: @Inject at HEAD,
// cancellable, with @Shadow members of the target. Each handler is copied with ASM into a hidden class nested with the
// target, `this` becoming a first parameter of the target's type, so it reads and writes the target's private members;
// the target's method runs the handlers at its head through head(...).
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.MethodRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Mixins {
	private static final Map<String, List<MethodHandle>> HEAD = new HashMap<>();

	/** Applies the mixins every config in these class path folders names, "mixins" and "client" alike (the stand-in is a client). */
	static void apply(Collection<Path> roots) {
		for (Path root : roots) {
			if (!Files.isDirectory(root))
				continue;
			try (Stream<Path> files = Files.list(root)) {
				for (Path config : (Iterable<Path>) files.filter(f -> f.getFileName().toString().endsWith(".mixins.json"))::iterator)
					applyConfig(Files.readString(config));
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
	}

	private static void applyConfig(String json) {
		Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
		if (!pkg.find())
			throw new IllegalStateException("mixin config without a package");
		Matcher lists = Pattern.compile("\"(mixins|client)\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
		while (lists.find()) {
			Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(lists.group(2));
			while (name.find())
				applyMixin(pkg.group(1) + "." + name.group(1));
		}
	}

	private static void applyMixin(String mixinName) {
		ClassNode mixin = new ClassNode();
		try (InputStream in = Mixins.class.getClassLoader().getResourceAsStream(mixinName.replace('.', '/') + ".class")) {
			if (in == null)
				throw new IllegalStateException("mixin " + mixinName + " is not on the class path");
			new ClassReader(in).accept(mixin, 0);
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		for (Object t : (List<?>) value(annotation(mixin.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;"), "value"))
			weave(mixin, ((Type) t).getInternalName());
	}

	private static void weave(ClassNode mixin, String target) {
		Class<?> targetClass;
		try {
			// Class.forName initializes the target here, before its handlers are registered; Mixin
			// instead rewrites the class as it loads, before any of its code runs.
			targetClass = Class.forName(target.replace('/', '.'));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("mixin target " + target + " not found", e);
		}
		ClassNode woven = new ClassNode();
		woven.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER, target + "$" + mixin.name.substring(mixin.name.lastIndexOf('/') + 1), null, "java/lang/Object", null);
		Map<String, List<String>> handlers = new LinkedHashMap<>();
		for (MethodNode m : mixin.methods) {
			AnnotationNode inject = annotation(m.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/injection/Inject;");
			if (inject == null)
				continue;
			for (Object at : (List<?>) value(inject, "at"))
				if (!"HEAD".equals(value((AnnotationNode) at, "value")))
					throw new IllegalStateException(mixin.name + "." + m.name + ": the stand-in injects only at HEAD");
			String desc = "(L" + target + ";" + m.desc.substring(1);
			MethodNode copy = new MethodNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, m.name, desc, null, null);
			m.accept(new MethodRemapper(copy, new SimpleRemapper(mixin.name, target)));
			woven.methods.add(copy);
			// Each method string is kept as written and matched only against the name head(...) is
			// given; Mixin resolves it against the target's own methods.
			for (Object method : (List<?>) value(inject, "method"))
				handlers.computeIfAbsent((String) method, k -> new ArrayList<>()).add(m.name + desc);
		}
		ClassWriter writer = new ClassWriter(0);
		woven.accept(writer);
		try {
			MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(targetClass, MethodHandles.lookup()).defineHiddenClass(writer.toByteArray(), true, MethodHandles.Lookup.ClassOption.NESTMATE);
			handlers.forEach((method, list) -> {
				for (String h : list) {
					String name = h.substring(0, h.indexOf('(')), desc = h.substring(h.indexOf('('));
					try {
						HEAD.computeIfAbsent(targetClass.getName() + "." + method, k -> new ArrayList<>())
								.add(lookup.findStatic(lookup.lookupClass(), name, MethodType.fromMethodDescriptorString(desc, targetClass.getClassLoader())));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			});
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static AnnotationNode annotation(List<AnnotationNode> annotations, String desc) {
		if (annotations != null)
			for (AnnotationNode a : annotations)
				if (a.desc.equals(desc))
					return a;
		return null;
	}

	private static Object value(AnnotationNode annotation, String name) {
		for (int i = 0; annotation != null && annotation.values != null && i < annotation.values.size(); i += 2)
			if (annotation.values.get(i).equals(name))
				return annotation.values.get(i + 1);
		return null;
	}

	/** Called at the head of a target method (named as the mixins name it): runs the handlers injected there, in order, until one cancels. */
	public static void head(Object target, Class<?> owner, String method, CallbackInfo ci) {
		for (MethodHandle handler : HEAD.getOrDefault(owner.getName() + "." + method, List.of())) {
			try {
				handler.invoke(target, ci);
			} catch (RuntimeException | Error e) {
				throw e;
			} catch (Throwable e) {
				throw new IllegalStateException(e);
			}
			if (ci.isCancelled())
				return;
		}
	}
}
