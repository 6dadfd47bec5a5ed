package b.j.b.output;

public interface HandlerProcessor {
}
