// Stand-in for the Agora Chat (Hyphenate) message body base type.
package io.agora.chat;

public abstract class MessageBody {
}
