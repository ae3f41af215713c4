// Stand-in for the mod loader's launch: a system class loader that weaves the mods' mixins in.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ModClassLoader extends ClassLoader {
	public static final Set<String> MODS = new TreeSet<>();
	public static final List<String> CLIENT_ENTRYPOINTS = new ArrayList<>();
	private static final List<String> MIXIN_CONFIGS = new ArrayList<>();
	private static IConsumer<Phase> phases;
	private static IMixinTransformerFactory transformerFactory;
	private IMixinTransformer transformer;

	/**
	 * Only the id, mixins and client entrypoints are read, and every entry must be a plain string;
	 * Fabric also allows objects there, which this Gson binding fails on.
	 */
	private static class Mod {
		String id;
		List<String> mixins = List.of();
		Map<String, List<String>> entrypoints = Map.of();
	}

	public ModClassLoader(ClassLoader parent) throws IOException {
		super(parent);
		for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
				Mod mod = new Gson().fromJson(in, Mod.class);
				MODS.add(mod.id);
				MIXIN_CONFIGS.addAll(mod.mixins);
				CLIENT_ENTRYPOINTS.addAll(mod.entrypoints.getOrDefault("client", List.of()));
			}
		}
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only these packages are read and woven by Mixin; Fabric's loader transforms other mod
		// and game classes too.
		if (!name.matches("(net\\.minecraft|com\\.mojang|com\\.terraformersmc|old\\.gui)\\..*")) {
			return super.loadClass(name, resolve);
		}
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) {
			return loaded;
		}
		// Mixin boots on the first class defined, when the JVM has made this loader.
		if (transformer == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			MIXIN_CONFIGS.forEach(Mixins::addConfiguration);
			phases.accept(Phase.DEFAULT);
			transformer = transformerFactory.createTransformer();
		}
		byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
		return defineClass(name, bytes, 0, bytes.length);
	}

	private static byte[] readClass(String name) throws ClassNotFoundException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	/** Mixin's service and property store. */
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformerFactory = factory;
			}
			super.offer(internal);
		}

		@Override
		public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
			super.wire(phase, phaseConsumer);
			phases = phaseConsumer;
		}

		/**
		 * runTransformers is ignored and the class file comes back as read; Fabric's service
		 * honours the flag.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(readClass(name)).accept(node, readerFlags);
			return node;
		}

		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getName() { return "ModClassLoader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
	}
}
