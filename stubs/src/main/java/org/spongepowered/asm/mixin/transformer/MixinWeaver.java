// Stand-in for the Mixin library: weaves the mixins that fabric.mod.json's configs list into their target classes, as the library does at load time.
package org.spongepowered.asm.mixin.transformer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class MixinWeaver implements Opcodes {
	private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
	private static final String CALLBACK_INFO_RETURNABLE = CALLBACK_INFO + "Returnable";

	private MixinWeaver() {
	}

	/** args[0]: the compiled classes folder, holding fabric.mod.json and its mixin configs. */
	public static void main(String[] args) throws IOException {
		// Rewrites the class files on disk after the build, where Mixin transforms classes in
		// memory as they load; entries of the mixins list must be plain names, not Fabric's object
		// form, and a config's server list is skipped.
		Path classes = Path.of(args[0]);
		for (JsonElement configFile : readJson(classes.resolve("fabric.mod.json")).getAsJsonArray("mixins")) {
			JsonObject config = readJson(classes.resolve(configFile.getAsString()));
			String pkg = config.get("package").getAsString().replace('.', '/') + "/";
			for (String side : new String[] { "mixins", "client" }) {
				if (config.has(side)) {
					for (JsonElement mixin : config.getAsJsonArray(side)) {
						weave(classes, pkg + mixin.getAsString());
					}
				}
			}
		}
	}

	private static JsonObject readJson(Path file) throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	@SuppressWarnings("unchecked")
	private static void weave(Path classes, String mixinName) throws IOException {
		byte[] mixinBytes = Files.readAllBytes(classes.resolve(mixinName + ".class"));
		ClassNode raw = new ClassNode();
		new ClassReader(mixinBytes).accept(raw, ClassReader.SKIP_CODE);
		for (Type targetType : (List<Type>) value(annotation(raw.invisibleAnnotations, "Mixin"), "value")) {
			String targetName = targetType.getInternalName();
			// Read again with every reference to the mixin pointing at the target, so copied code names the target.
			ClassNode mixin = new ClassNode();
			new ClassReader(mixinBytes).accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)), 0);
			Path targetFile = classes.resolve(targetName + ".class");
			ClassNode target = new ClassNode();
			new ClassReader(Files.readAllBytes(targetFile)).accept(target, 0);
			if (mixin.methods.stream().anyMatch(method -> !method.name.equals("<init>")
					&& target.methods.stream().anyMatch(woven -> woven.name.equals(method.name) && woven.desc.equals(method.desc)))) {
				continue; // woven by an earlier build
			}
			boolean isInterface = (mixin.access & ACC_INTERFACE) != 0;
			for (String added : isInterface ? List.of(mixinName) : mixin.interfaces) {
				if (!target.interfaces.contains(added)) {
					target.interfaces.add(added);
				}
			}
			target.fields.addAll(mixin.fields);
			for (MethodNode method : mixin.methods) {
				if (method.name.equals("<init>")) {
					copyFieldInitialisers(method, target);
				} else if (isInterface) {
					target.methods.add(accessor(method, target));
				} else {
					// Handlers keep their own names in the target, where Mixin renames merged
					// handler methods with a unique prefix.
					target.methods.add(method);
					inject(method, mixinName, target);
				}
			}
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
			target.accept(writer);
			Files.write(targetFile, writer.toByteArray());
		}
	}

	/** The mixin constructor's code after its super call sets the added fields' initial values; each target constructor runs it too. */
	private static void copyFieldInitialisers(MethodNode mixinInit, ClassNode target) {
		InsnList initialisers = new InsnList();
		boolean afterSuper = false;
		for (AbstractInsnNode insn : mixinInit.instructions) {
			if (afterSuper && insn.getOpcode() >= 0 && insn.getOpcode() != RETURN) {
				initialisers.add(insn.clone(null));
			}
			afterSuper |= insn.getOpcode() == INVOKESPECIAL && ((MethodInsnNode) insn).name.equals("<init>");
		}
		for (MethodNode init : target.methods) {
			if (init.name.equals("<init>") && initialisers.size() > 0) {
				AbstractInsnNode superCall = init.instructions.getFirst();
				while (!(superCall.getOpcode() == INVOKESPECIAL && ((MethodInsnNode) superCall).name.equals("<init>"))) {
					superCall = superCall.getNext();
				}
				InsnList copy = new InsnList();
				initialisers.forEach(insn -> copy.add(insn.clone(null)));
				init.instructions.insert(superCall, copy);
			}
		}
	}

	/** An @Accessor getter: returns the named field of the target. */
	private static MethodNode accessor(MethodNode method, ClassNode target) {
		// Getters only, with the field name given; Mixin's @Accessor also makes setters from void
		// one-argument methods and can take the field from the method's name.
		String field = (String) value(annotation(method.invisibleAnnotations, "gen/Accessor"), "value");
		Type type = Type.getReturnType(method.desc);
		MethodNode getter = new MethodNode(ACC_PUBLIC, method.name, method.desc, null, null);
		getter.instructions.add(new VarInsnNode(ALOAD, 0));
		getter.instructions.add(new FieldInsnNode(GETFIELD, target.name, field, type.getDescriptor()));
		getter.instructions.add(new InsnNode(type.getOpcode(IRETURN)));
		return getter;
	}

	/** Calls an @Inject or @ModifyVariable handler from its target method. */
	@SuppressWarnings("unchecked")
	private static void inject(MethodNode handler, String mixinName, ClassNode target) {
		AnnotationNode inject = annotation(handler.invisibleAnnotations, "injection/Inject");
		AnnotationNode modify = annotation(handler.invisibleAnnotations, "injection/ModifyVariable");
		if (inject == null && modify == null) {
			return;
		}
		AnnotationNode spec = inject != null ? inject : modify;
		// Only the first listed method is used, picked by name and argument count, where Mixin
		// injects into each one listed.
		String methodName = ((List<String>) value(spec, "method")).get(0);
		Object at = value(spec, "at");
		String point = (String) value(at instanceof List<?> list ? (AnnotationNode) list.get(0) : (AnnotationNode) at, "value");
		Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
		MethodNode method = target.methods.stream()
				.filter(candidate -> candidate.name.equals(methodName) && candidate != handler
						&& (modify != null || Type.getArgumentTypes(candidate.desc).length == handlerArgs.length - 1))
				.findFirst()
				.orElseThrow(() -> new IllegalStateException("Mixin " + mixinName + " handler " + handler.name
						+ ": no method " + methodName + " in " + target.name));
		Type[] targetArgs = Type.getArgumentTypes(method.desc);
		int invoke = (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
		InsnList code = new InsnList();
		code.add(new VarInsnNode(ALOAD, 0));
		if (modify != null) {
			// The handler takes the first argument of its return type, then the target's arguments in order.
			Type modified = Type.getReturnType(handler.desc);
			// The first target argument of that type is changed; Mixin, given no ordinal, needs
			// the type to match exactly one argument.
			int slot = slotOf(targetArgs, List.of(targetArgs).indexOf(modified));
			code.add(new VarInsnNode(modified.getOpcode(ILOAD), slot));
			loadArgs(code, targetArgs, handlerArgs.length - 1);
			code.add(new MethodInsnNode(invoke, target.name, handler.name, handler.desc));
			code.add(new VarInsnNode(modified.getOpcode(ISTORE), slot));
		} else {
			loadArgs(code, targetArgs, targetArgs.length);
			boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
			String info = handlerArgs[handlerArgs.length - 1].getInternalName();
			int infoSlot = method.maxLocals++;
			code.add(new TypeInsnNode(NEW, info));
			code.add(new InsnNode(DUP));
			code.add(new LdcInsnNode(methodName));
			code.add(new InsnNode(cancellable ? ICONST_1 : ICONST_0));
			code.add(new MethodInsnNode(INVOKESPECIAL, info, "<init>", "(Ljava/lang/String;Z)V"));
			code.add(new InsnNode(DUP));
			code.add(new VarInsnNode(ASTORE, infoSlot));
			code.add(new MethodInsnNode(invoke, target.name, handler.name, handler.desc));
			if (cancellable) {
				LabelNode goOn = new LabelNode();
				code.add(new VarInsnNode(ALOAD, infoSlot));
				code.add(new MethodInsnNode(INVOKEVIRTUAL, CALLBACK_INFO, "isCancelled", "()Z"));
				code.add(new JumpInsnNode(IFEQ, goOn));
				Type returnType = Type.getReturnType(method.desc);
				if (info.equals(CALLBACK_INFO_RETURNABLE)) {
					code.add(new VarInsnNode(ALOAD, infoSlot));
					code.add(new MethodInsnNode(INVOKEVIRTUAL, CALLBACK_INFO_RETURNABLE, "getReturnValue", "()Ljava/lang/Object;"));
					// The mod's one cancellable target returns a boolean.
					code.add(new TypeInsnNode(CHECKCAST, "java/lang/Boolean"));
					code.add(new MethodInsnNode(INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z"));
				}
				code.add(new InsnNode(returnType.getOpcode(IRETURN)));
				code.add(goOn);
			}
		}
		// Every point other than HEAD is handled as TAIL, and TAIL looks only for a void RETURN,
		// where Mixin's TAIL sits before the final return of any type.
		if (point.equals("HEAD")) {
			method.instructions.insert(code);
		} else {
			AbstractInsnNode last = method.instructions.getLast();
			while (last.getOpcode() != RETURN) {
				last = last.getPrevious();
			}
			method.instructions.insertBefore(last, code);
		}
	}

	private static int slotOf(Type[] args, int index) {
		int slot = 1;
		for (int i = 0; i < index; i++) {
			slot += args[i].getSize();
		}
		return slot;
	}

	private static void loadArgs(InsnList code, Type[] args, int count) {
		for (int i = 0; i < count; i++) {
			code.add(new VarInsnNode(args[i].getOpcode(ILOAD), slotOf(args, i)));
		}
	}

	private static AnnotationNode annotation(List<AnnotationNode> annotations, String name) {
		String desc = "Lorg/spongepowered/asm/mixin/" + name + ";";
		return annotations == null ? null : annotations.stream().filter(node -> node.desc.equals(desc)).findFirst().orElse(null);
	}

	private static Object value(AnnotationNode annotation, String name) {
		for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
			if (annotation.values.get(i).equals(name)) {
				return annotation.values.get(i + 1);
			}
		}
		return null;
	}
}
